/*
 * Hands out fixed integer indexes through the two interfaces it implements, with one accessor per
 * slot. Each accessor switches on kind, yet every arm, default included, returns one value, so the
 * kind chosen never changes a result. Base slots 0 to 39 return their own number, extra slots 0 to
 * 10 return 40 plus their number, and base slots 40 and 41 return 51 and 52. Together the 53
 * accessors cover 0 to 52 with no gap or repeat, so an array of length 53 has exactly one position
 * for each slot. The only state is kind, and no call order is needed.
 */
package app.constants.impl;

import contracts.IntConstants;
import contracts.IntConstantsExt;

// Every kind maps each slot to the same index; the extra slots sit before the last two base slots.
public final class ConstantsTable implements IntConstants, IntConstantsExt {

    /**
     * Set once by the constructor and read by every accessor's switch; explicit arms exist for 0
     * and 1, and any other value, negative ones included, goes to the default arm.
     */
    public final int kind;

    /**
     * Stores kind with no range check; a kind such as -5 or 99 still builds a usable table, and
     * its accessors return what kind 0 or 1 would, for example slot36() gives 36 in all three
     * cases.
     */
    public ConstantsTable(int kind) {
        this.kind = kind;
    }

    /**
     * Base slots 0 to 39 use their own number as index, so this returns 36; changing it to any
     * value from 0 to 52 already in use would give two slots one index.
     */
    @Override
    public final int slot36() {
        return switch (kind) {
            case 0 -> 36;
            case 1 -> 36;
            // An int switch expression needs a default arm to compile; here it carries the same 36
            // as the explicit arms, so a kind with no case of its own gets the same answer.
            default -> 36;
        };
    }

    /**
     * Extra slots are numbered from 40, so extra slot 3 gives 40 + 3 = 43; the extra block starts
     * directly after base slot 39.
     */
    @Override
    public final int extraSlot3() {
        return switch (kind) {
            case 0 -> 43;
            case 1 -> 43;
            default -> 43;
        };
    }

    @Override
    public final int slot3() {
        return switch (kind) {
            case 0 -> 3;
            case 1 -> 3;
            default -> 3;
        };
    }

    @Override
    public final int slot9() {
        return switch (kind) {
            case 0 -> 9;
            case 1 -> 9;
            default -> 9;
        };
    }

    @Override
    public final int slot28() {
        return switch (kind) {
            case 0 -> 28;
            case 1 -> 28;
            default -> 28;
        };
    }

    @Override
    public final int slot12() {
        return switch (kind) {
            case 0 -> 12;
            case 1 -> 12;
            default -> 12;
        };
    }

    @Override
    public final int slot30() {
        return switch (kind) {
            case 0 -> 30;
            case 1 -> 30;
            default -> 30;
        };
    }

    @Override
    public final int slot4() {
        return switch (kind) {
            case 0 -> 4;
            case 1 -> 4;
            default -> 4;
        };
    }

    @Override
    public final int slot32() {
        return switch (kind) {
            case 0 -> 32;
            case 1 -> 32;
            default -> 32;
        };
    }

    @Override
    public final int slot25() {
        return switch (kind) {
            case 0 -> 25;
            case 1 -> 25;
            default -> 25;
        };
    }

    @Override
    public final int slot37() {
        return switch (kind) {
            case 0 -> 37;
            case 1 -> 37;
            default -> 37;
        };
    }

    /**
     * Extra slot 4 follows the same rule, 40 + 4 = 44.
     */
    @Override
    public final int extraSlot4() {
        return switch (kind) {
            case 0 -> 44;
            case 1 -> 44;
            default -> 44;
        };
    }

    @Override
    public final int slot31() {
        return switch (kind) {
            case 0 -> 31;
            case 1 -> 31;
            default -> 31;
        };
    }

    @Override
    public final int slot20() {
        return switch (kind) {
            case 0 -> 20;
            case 1 -> 20;
            default -> 20;
        };
    }

    @Override
    public final int slot13() {
        return switch (kind) {
            case 0 -> 13;
            case 1 -> 13;
            default -> 13;
        };
    }

    @Override
    public final int slot33() {
        return switch (kind) {
            case 0 -> 33;
            case 1 -> 33;
            default -> 33;
        };
    }

    @Override
    public final int slot23() {
        return switch (kind) {
            case 0 -> 23;
            case 1 -> 23;
            default -> 23;
        };
    }

    @Override
    public final int slot27() {
        return switch (kind) {
            case 0 -> 27;
            case 1 -> 27;
            default -> 27;
        };
    }

    @Override
    public final int slot21() {
        return switch (kind) {
            case 0 -> 21;
            case 1 -> 21;
            default -> 21;
        };
    }

    /**
     * Gives 40 + 2 = 42; the extra accessors appear out of numeric order in the class, so check
     * the returned number, not the position, when adding one.
     */
    @Override
    public final int extraSlot2() {
        return switch (kind) {
            case 0 -> 42;
            case 1 -> 42;
            default -> 42;
        };
    }

    /**
     * Index 0 is the lowest value any accessor returns; with 52 as the highest, the table spans 53
     * positions.
     */
    @Override
    public final int slot0() {
        return switch (kind) {
            case 0 -> 0;
            case 1 -> 0;
            default -> 0;
        };
    }

    @Override
    public final int slot34() {
        return switch (kind) {
            case 0 -> 34;
            case 1 -> 34;
            default -> 34;
        };
    }

    @Override
    public final int slot26() {
        return switch (kind) {
            case 0 -> 26;
            case 1 -> 26;
            default -> 26;
        };
    }

    @Override
    public final int slot19() {
        return switch (kind) {
            case 0 -> 19;
            case 1 -> 19;
            default -> 19;
        };
    }

    @Override
    public final int slot38() {
        return switch (kind) {
            case 0 -> 38;
            case 1 -> 38;
            default -> 38;
        };
    }

    @Override
    public final int slot24() {
        return switch (kind) {
            case 0 -> 24;
            case 1 -> 24;
            default -> 24;
        };
    }

    @Override
    public final int slot2() {
        return switch (kind) {
            case 0 -> 2;
            case 1 -> 2;
            default -> 2;
        };
    }

    @Override
    public final int slot22() {
        return switch (kind) {
            case 0 -> 22;
            case 1 -> 22;
            default -> 22;
        };
    }

    @Override
    public final int slot39() {
        return switch (kind) {
            case 0 -> 39;
            case 1 -> 39;
            default -> 39;
        };
    }

    @Override
    public final int slot18() {
        return switch (kind) {
            case 0 -> 18;
            case 1 -> 18;
            default -> 18;
        };
    }

    @Override
    public final int extraSlot5() {
        return switch (kind) {
            case 0 -> 45;
            case 1 -> 45;
            default -> 45;
        };
    }

    /**
     * Gives 40 + 9 = 49, second to last in the extra block.
     */
    @Override
    public final int extraSlot9() {
        return switch (kind) {
            case 0 -> 49;
            case 1 -> 49;
            default -> 49;
        };
    }

    @Override
    public final int slot29() {
        return switch (kind) {
            case 0 -> 29;
            case 1 -> 29;
            default -> 29;
        };
    }

    @Override
    public final int slot7() {
        return switch (kind) {
            case 0 -> 7;
            case 1 -> 7;
            default -> 7;
        };
    }

    @Override
    public final int extraSlot6() {
        return switch (kind) {
            case 0 -> 46;
            case 1 -> 46;
            default -> 46;
        };
    }

    @Override
    public final int slot11() {
        return switch (kind) {
            case 0 -> 11;
            case 1 -> 11;
            default -> 11;
        };
    }

    @Override
    public final int slot35() {
        return switch (kind) {
            case 0 -> 35;
            case 1 -> 35;
            default -> 35;
        };
    }

    @Override
    public final int slot14() {
        return switch (kind) {
            case 0 -> 14;
            case 1 -> 14;
            default -> 14;
        };
    }

    @Override
    public final int slot15() {
        return switch (kind) {
            case 0 -> 15;
            case 1 -> 15;
            default -> 15;
        };
    }

    /**
     * Extra slot 10 closes the block at 40 + 10 = 50, which leaves 51 as the first free index for
     * base slot 40.
     */
    @Override
    public final int extraSlot10() {
        return switch (kind) {
            case 0 -> 50;
            case 1 -> 50;
            default -> 50;
        };
    }

    /**
     * Base slot 40 does not return 40, because extra slot 0 holds that index; it sits after the
     * eleven extra indexes 40 to 50, at 51. Adding an extra slot 11 at 51 without moving this
     * value would give two accessors the same index.
     */
    @Override
    public final int slot40() {
        return switch (kind) {
            case 0 -> 51;
            case 1 -> 51;
            default -> 51;
        };
    }

    /**
     * Extra slot 0 takes 40, the first index after base slot 39.
     */
    @Override
    public final int extraSlot0() {
        return switch (kind) {
            case 0 -> 40;
            case 1 -> 40;
            default -> 40;
        };
    }

    @Override
    public final int extraSlot1() {
        return switch (kind) {
            case 0 -> 41;
            case 1 -> 41;
            default -> 41;
        };
    }

    @Override
    public final int extraSlot8() {
        return switch (kind) {
            case 0 -> 48;
            case 1 -> 48;
            default -> 48;
        };
    }

    @Override
    public final int slot17() {
        return switch (kind) {
            case 0 -> 17;
            case 1 -> 17;
            default -> 17;
        };
    }

    @Override
    public final int slot8() {
        return switch (kind) {
            case 0 -> 8;
            case 1 -> 8;
            default -> 8;
        };
    }

    @Override
    public final int slot6() {
        return switch (kind) {
            case 0 -> 6;
            case 1 -> 6;
            default -> 6;
        };
    }

    /**
     * Base slot 41 comes right after base slot 40, at 52, the highest index in the table.
     */
    @Override
    public final int slot41() {
        return switch (kind) {
            case 0 -> 52;
            case 1 -> 52;
            default -> 52;
        };
    }

    /**
     * Extra slot 7 gives 40 + 7 = 47, between extraSlot6 at 46 and extraSlot8 at 48.
     */
    @Override
    public final int extraSlot7() {
        return switch (kind) {
            case 0 -> 47;
            case 1 -> 47;
            default -> 47;
        };
    }

    @Override
    public final int slot5() {
        return switch (kind) {
            case 0 -> 5;
            case 1 -> 5;
            default -> 5;
        };
    }

    @Override
    public final int slot10() {
        return switch (kind) {
            case 0 -> 10;
            case 1 -> 10;
            default -> 10;
        };
    }

    /**
     * Returns 1 for every kind, like each base slot below 40 whose number is its index.
     */
    @Override
    public final int slot1() {
        return switch (kind) {
            case 0 -> 1;
            case 1 -> 1;
            default -> 1;
        };
    }

    /**
     * Slot 16 gives 16; as with every accessor here, kind 0, kind 1 and any other kind return the
     * same result.
     */
    @Override
    public final int slot16() {
        return switch (kind) {
            case 0 -> 16;
            case 1 -> 16;
            default -> 16;
        };
    }

}
