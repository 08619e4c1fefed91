/*
 * EPG list entry that wraps a single program.
 */
package app.accounts;

import app.data.EpgProgram;

public final class TimedEntry extends EpgListEntry {
    public final EpgProgram program;

    public TimedEntry(EpgProgram program) {
        this.program = program;
    }
}
