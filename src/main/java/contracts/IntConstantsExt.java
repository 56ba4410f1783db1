/*
 * Declares eleven further int getters, extraSlot0 to extraSlot10, kept separate from IntConstants.
 */
package contracts;

/** The extra constant slots of the extended table. */
public interface IntConstantsExt {
    int extraSlot0();

    int extraSlot1();

    int extraSlot2();

    int extraSlot3();

    int extraSlot4();

    int extraSlot5();

    int extraSlot6();

    int extraSlot7();

    int extraSlot8();

    int extraSlot9();

    int extraSlot10();
}
