package app.accounts;

import app.data.EpgProgram;

public abstract sealed class TimedEntry extends EpgListEntry permits EpgProgramEntry {
    public final EpgProgram program;

    TimedEntry(EpgProgram program) {
        this.program = program;
    }
}
