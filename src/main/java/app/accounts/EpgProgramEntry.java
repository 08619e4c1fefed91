package app.accounts;

import app.data.EpgProgram;

public final class EpgProgramEntry extends TimedEntry {
    public EpgProgramEntry(EpgProgram program) {
        super(program);
    }
}
