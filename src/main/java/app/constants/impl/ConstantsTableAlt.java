/*
 * Hands out fixed integer indexes through IntConstants, with one accessor per base slot, and each
 * slot N returns N. Every accessor switches on kind with arms for 0 to 3 plus default, all
 * carrying the same literal. The 42 accessors cover 0 to 41 with no gap or repeat, so an array of
 * length 42 has one position per slot. Slots 40 and 41 return 40 and 41 here but 51 and 52 in
 * ConstantsTable, where extra slots fill 40 to 50.
 */
package app.constants.impl;

import contracts.IntConstants;

// Every kind maps each slot to the same index.
public final class ConstantsTableAlt implements IntConstants {

    /**
     * Set once by the constructor and read by every accessor's switch; arms exist for 0 to 3, and
     * any other value, such as -1 or 4, goes to default.
     */
    public final int kind;

    /**
     * Stores kind without a range check, so any int builds a table; new
     * ConstantsTableAlt(7).slot9() returns 9, exactly as kind 2 would.
     */
    public ConstantsTableAlt(int kind) {
        this.kind = kind;
    }

    /**
     * Returns 36: each slot here uses its own number as index, so changing one would make it clash
     * with the slot that already owns that number.
     */
    @Override
    public final int slot36() {
        return switch (kind) {
            case 0 -> 36;
            case 1 -> 36;
            case 2 -> 36;
            case 3 -> 36;
            // An int switch expression must have a default to compile; it returns the same 36 as
            // the four explicit arms.
            default -> 36;
        };
    }

    /**
     * Slot 3 gives 3 for kinds 0 to 3 and for any kind outside them.
     */
    @Override
    public final int slot3() {
        return switch (kind) {
            case 0 -> 3;
            case 1 -> 3;
            case 2 -> 3;
            case 3 -> 3;
            default -> 3;
        };
    }

    @Override
    public final int slot9() {
        return switch (kind) {
            case 0 -> 9;
            case 1 -> 9;
            case 2 -> 9;
            case 3 -> 9;
            default -> 9;
        };
    }

    @Override
    public final int slot28() {
        return switch (kind) {
            case 0 -> 28;
            case 1 -> 28;
            case 2 -> 28;
            case 3 -> 28;
            default -> 28;
        };
    }

    @Override
    public final int slot12() {
        return switch (kind) {
            case 0 -> 12;
            case 1 -> 12;
            case 2 -> 12;
            case 3 -> 12;
            default -> 12;
        };
    }

    /**
     * Slot 30 gives 30; no arithmetic is involved, each arm returns a literal.
     */
    @Override
    public final int slot30() {
        return switch (kind) {
            case 0 -> 30;
            case 1 -> 30;
            case 2 -> 30;
            case 3 -> 30;
            default -> 30;
        };
    }

    @Override
    public final int slot4() {
        return switch (kind) {
            case 0 -> 4;
            case 1 -> 4;
            case 2 -> 4;
            case 3 -> 4;
            default -> 4;
        };
    }

    @Override
    public final int slot32() {
        return switch (kind) {
            case 0 -> 32;
            case 1 -> 32;
            case 2 -> 32;
            case 3 -> 32;
            default -> 32;
        };
    }

    @Override
    public final int slot25() {
        return switch (kind) {
            case 0 -> 25;
            case 1 -> 25;
            case 2 -> 25;
            case 3 -> 25;
            default -> 25;
        };
    }

    @Override
    public final int slot37() {
        return switch (kind) {
            case 0 -> 37;
            case 1 -> 37;
            case 2 -> 37;
            case 3 -> 37;
            default -> 37;
        };
    }

    @Override
    public final int slot31() {
        return switch (kind) {
            case 0 -> 31;
            case 1 -> 31;
            case 2 -> 31;
            case 3 -> 31;
            default -> 31;
        };
    }

    @Override
    public final int slot20() {
        return switch (kind) {
            case 0 -> 20;
            case 1 -> 20;
            case 2 -> 20;
            case 3 -> 20;
            default -> 20;
        };
    }

    @Override
    public final int slot13() {
        return switch (kind) {
            case 0 -> 13;
            case 1 -> 13;
            case 2 -> 13;
            case 3 -> 13;
            default -> 13;
        };
    }

    @Override
    public final int slot33() {
        return switch (kind) {
            case 0 -> 33;
            case 1 -> 33;
            case 2 -> 33;
            case 3 -> 33;
            default -> 33;
        };
    }

    @Override
    public final int slot23() {
        return switch (kind) {
            case 0 -> 23;
            case 1 -> 23;
            case 2 -> 23;
            case 3 -> 23;
            default -> 23;
        };
    }

    @Override
    public final int slot27() {
        return switch (kind) {
            case 0 -> 27;
            case 1 -> 27;
            case 2 -> 27;
            case 3 -> 27;
            default -> 27;
        };
    }

    @Override
    public final int slot21() {
        return switch (kind) {
            case 0 -> 21;
            case 1 -> 21;
            case 2 -> 21;
            case 3 -> 21;
            default -> 21;
        };
    }

    /**
     * Index 0 is the lowest here; with 41 as the highest, the table spans 42 positions.
     */
    @Override
    public final int slot0() {
        return switch (kind) {
            case 0 -> 0;
            case 1 -> 0;
            case 2 -> 0;
            case 3 -> 0;
            default -> 0;
        };
    }

    @Override
    public final int slot34() {
        return switch (kind) {
            case 0 -> 34;
            case 1 -> 34;
            case 2 -> 34;
            case 3 -> 34;
            default -> 34;
        };
    }

    @Override
    public final int slot26() {
        return switch (kind) {
            case 0 -> 26;
            case 1 -> 26;
            case 2 -> 26;
            case 3 -> 26;
            default -> 26;
        };
    }

    @Override
    public final int slot19() {
        return switch (kind) {
            case 0 -> 19;
            case 1 -> 19;
            case 2 -> 19;
            case 3 -> 19;
            default -> 19;
        };
    }

    @Override
    public final int slot38() {
        return switch (kind) {
            case 0 -> 38;
            case 1 -> 38;
            case 2 -> 38;
            case 3 -> 38;
            default -> 38;
        };
    }

    @Override
    public final int slot24() {
        return switch (kind) {
            case 0 -> 24;
            case 1 -> 24;
            case 2 -> 24;
            case 3 -> 24;
            default -> 24;
        };
    }

    @Override
    public final int slot2() {
        return switch (kind) {
            case 0 -> 2;
            case 1 -> 2;
            case 2 -> 2;
            case 3 -> 2;
            default -> 2;
        };
    }

    @Override
    public final int slot22() {
        return switch (kind) {
            case 0 -> 22;
            case 1 -> 22;
            case 2 -> 22;
            case 3 -> 22;
            default -> 22;
        };
    }

    /**
     * Slot 39 gives 39, the last index that this table and ConstantsTable both give to the same
     * slot number.
     */
    @Override
    public final int slot39() {
        return switch (kind) {
            case 0 -> 39;
            case 1 -> 39;
            case 2 -> 39;
            case 3 -> 39;
            default -> 39;
        };
    }

    /**
     * Slot 18 gives 18, matching what ConstantsTable returns for it.
     */
    @Override
    public final int slot18() {
        return switch (kind) {
            case 0 -> 18;
            case 1 -> 18;
            case 2 -> 18;
            case 3 -> 18;
            default -> 18;
        };
    }

    @Override
    public final int slot29() {
        return switch (kind) {
            case 0 -> 29;
            case 1 -> 29;
            case 2 -> 29;
            case 3 -> 29;
            default -> 29;
        };
    }

    @Override
    public final int slot7() {
        return switch (kind) {
            case 0 -> 7;
            case 1 -> 7;
            case 2 -> 7;
            case 3 -> 7;
            default -> 7;
        };
    }

    @Override
    public final int slot11() {
        return switch (kind) {
            case 0 -> 11;
            case 1 -> 11;
            case 2 -> 11;
            case 3 -> 11;
            default -> 11;
        };
    }

    @Override
    public final int slot35() {
        return switch (kind) {
            case 0 -> 35;
            case 1 -> 35;
            case 2 -> 35;
            case 3 -> 35;
            default -> 35;
        };
    }

    /**
     * Slot 14 gives 14, the same number ConstantsTable returns; only slots 40 and 41 differ
     * between the two tables.
     */
    @Override
    public final int slot14() {
        return switch (kind) {
            case 0 -> 14;
            case 1 -> 14;
            case 2 -> 14;
            case 3 -> 14;
            default -> 14;
        };
    }

    @Override
    public final int slot15() {
        return switch (kind) {
            case 0 -> 15;
            case 1 -> 15;
            case 2 -> 15;
            case 3 -> 15;
            default -> 15;
        };
    }

    /**
     * Slot 40 returns 40 here because no extra slots sit before it; in ConstantsTable the same
     * slot returns 51, so an index taken from one table does not carry over to the other for this
     * slot.
     */
    @Override
    public final int slot40() {
        return switch (kind) {
            case 0 -> 40;
            case 1 -> 40;
            case 2 -> 40;
            case 3 -> 40;
            default -> 40;
        };
    }

    @Override
    public final int slot17() {
        return switch (kind) {
            case 0 -> 17;
            case 1 -> 17;
            case 2 -> 17;
            case 3 -> 17;
            default -> 17;
        };
    }

    /**
     * Slot 8 gives 8 whatever kind was passed to the constructor, and kind cannot change after
     * construction since the field is final.
     */
    @Override
    public final int slot8() {
        return switch (kind) {
            case 0 -> 8;
            case 1 -> 8;
            case 2 -> 8;
            case 3 -> 8;
            default -> 8;
        };
    }

    @Override
    public final int slot6() {
        return switch (kind) {
            case 0 -> 6;
            case 1 -> 6;
            case 2 -> 6;
            case 3 -> 6;
            default -> 6;
        };
    }

    /**
     * Slot 41 gives 41, the highest index here, against 52 in ConstantsTable.
     */
    @Override
    public final int slot41() {
        return switch (kind) {
            case 0 -> 41;
            case 1 -> 41;
            case 2 -> 41;
            case 3 -> 41;
            default -> 41;
        };
    }

    /**
     * Slot 5 gives 5; the accessors are not in numeric order, so check the returned number, not
     * the position in the class, when adding a slot.
     */
    @Override
    public final int slot5() {
        return switch (kind) {
            case 0 -> 5;
            case 1 -> 5;
            case 2 -> 5;
            case 3 -> 5;
            default -> 5;
        };
    }

    /**
     * Slot 10 gives 10; the same value sits in all five arms, so changing the result for every
     * kind means editing each arm.
     */
    @Override
    public final int slot10() {
        return switch (kind) {
            case 0 -> 10;
            case 1 -> 10;
            case 2 -> 10;
            case 3 -> 10;
            default -> 10;
        };
    }

    /**
     * Slot 1 gives 1, one above slot0().
     */
    @Override
    public final int slot1() {
        return switch (kind) {
            case 0 -> 1;
            case 1 -> 1;
            case 2 -> 1;
            case 3 -> 1;
            default -> 1;
        };
    }

    /**
     * Slot 16 gives 16, and like every accessor here it reads kind only to pick an arm whose value
     * never differs.
     */
    @Override
    public final int slot16() {
        return switch (kind) {
            case 0 -> 16;
            case 1 -> 16;
            case 2 -> 16;
            case 3 -> 16;
            default -> 16;
        };
    }

}
