/*
 * Five independent WordTable slots, each null until its setter runs, with plain getters and
 * setters.
 */
package app.filter;

import soldalix.data.database.table.WordTable;

public class WordTables {
    /**
     * The explicit null initializers match the default; any getter can return null, so callers
     * must check before use.
     */
    public WordTable tableA = null;
    public WordTable tableB = null;
    public WordTable tableC = null;
    /**
     * Nothing ties the slots together or stops the same table from being placed in two slots.
     */
    public WordTable tableD = null;
    public WordTable tableE = null;

    public WordTable getTableB() {
        return tableB;
    }

    public WordTable getTableC() {
        return tableC;
    }

    public WordTable getTableD() {
        return tableD;
    }

    public WordTable getTableE() {
        return tableE;
    }

    public WordTable getTableA() {
        return tableA;
    }

    public void setTableB(WordTable tableB) {
        this.tableB = tableB;
    }

    public void setTableC(WordTable tableC) {
        this.tableC = tableC;
    }

    public void setTableD(WordTable tableD) {
        this.tableD = tableD;
    }

    public void setTableE(WordTable tableE) {
        this.tableE = tableE;
    }

    public void setTableA(WordTable tableA) {
        this.tableA = tableA;
    }

}
