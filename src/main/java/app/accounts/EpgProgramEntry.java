package app.accounts;

import app.data.EpgProgram;

/** A programme row of a channel's guide list. */
public final class EpgProgramEntry extends TimedEntry {
    public EpgProgramEntry(EpgProgram program) {
        super(program);
    }
}
