package app.accounts;

import app.data.EpgProgram;

/** A programme entry of a channel's guide list; EpgProgramEntry is its concrete name. */
public abstract sealed class TimedEntry extends Entry permits EpgProgramEntry {
    public final EpgProgram program;

    TimedEntry(EpgProgram program) {
        this.program = program;
    }
}
