/*
 * Declares forty-two int getters, slot0 to slot41, that every implementing table must answer; what
 * each slot holds is set by the implementations, so adding a slot here forces each one to add it.
 */
package contracts;

/** Numbered constant slots: each table answers every slot with a number. */
public interface IntConstants {
    int slot0();

    int slot1();

    int slot2();

    int slot3();

    int slot4();

    int slot5();

    int slot6();

    int slot7();

    int slot8();

    int slot9();

    int slot10();

    int slot11();

    int slot12();

    int slot13();

    int slot14();

    int slot15();

    int slot16();

    int slot17();

    int slot18();

    int slot19();

    int slot20();

    int slot21();

    int slot22();

    int slot23();

    int slot24();

    int slot25();

    int slot26();

    int slot27();

    int slot28();

    int slot29();

    int slot30();

    int slot31();

    int slot32();

    int slot33();

    int slot34();

    int slot35();

    int slot36();

    int slot37();

    int slot38();

    int slot39();

    int slot40();

    int slot41();
}
