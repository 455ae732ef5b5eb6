/*
 * Checks that reaching the INSTANCE of each encoder class registers one message type in
 * ProtoRegistry as a side effect of loading that class. Each registration is stored as the newest
 * ConverterOption of a chain linked through previous. The helper walks that chain back to rebuild
 * the field tags in ascending order and compares them with 1..fieldCount.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

public class EncoderRegistrationTest {
    /** Loads an encoder and checks that it registered one message type with fields tagged 1..fieldCount. */
    private static void assertRegisters(Supplier<Object> encoder, Class<?> type, int fieldCount) {
        // Taking the size before loading means the new registration sits at this index; Java runs
        // a class's static initialization once, so each class must be loaded here for the first
        // time.
        int before = ProtoRegistry.registered.size();
        assertNotNull(encoder.get());
        assertEquals(before + 1, ProtoRegistry.registered.size());
        List<Integer> tags = new ArrayList<>();
        // The stored option is the last field, and following previous reaches the first; inserting
        // at index 0 reverses the walk, so a chain 3, 2, 1 becomes [1, 2, 3].
        for (ConverterOption field = ProtoRegistry.registered.get(before); field != null; field = field.previous) {
            assertSame(type, field.type);
            tags.add(0, field.tag);
        }
        List<Integer> expected = new ArrayList<>();
        // Tags must run from 1 to fieldCount with no gaps or repeats.
        for (int tag = 1; tag <= fieldCount; tag++) {
            expected.add(tag);
        }
        assertEquals(expected, tags);
    }

    @Test
    public void encodersRegisterTheirMessageTypesWhenTheirClassesLoad() {
        assertRegisters(() -> ConvertingTypeAdapter.INSTANCE, ConvertedMessage.class, 3);
        assertRegisters(() -> EntityTypeRegistration.INSTANCE, EntityAnnotation.class, 4);
        assertRegisters(() -> ItemRegistration.INSTANCE, ItemAnnotation.class, 3);
        assertRegisters(() -> NullCheckThrower.INSTANCE, FieldMarker.class, 5);
        assertRegisters(() -> NullCheckedConsumer.INSTANCE, ProtoMessage.class, 1);
        assertRegisters(() -> NullSafeAdapter.INSTANCE, ProtoMessage.class, 2);
        assertRegisters(() -> NullSafeAdapterB.INSTANCE, ProtoMessageB.class, 2);
        assertRegisters(() -> RecordRegistration.INSTANCE, RecordAnnotation.class, 2);
        assertRegisters(() -> ThrowingValidator.INSTANCE, ValidatedType.class, 2);
        assertRegisters(() -> TypeAdapterRegistrar.INSTANCE, SchemaType.class, 3);
        assertRegisters(() -> TypeRegistration.INSTANCE, ProtoMessageB.class, 4);
        assertRegisters(() -> TypeRegistrationExtended.INSTANCE, EntryMessage.class, 7);
        assertRegisters(() -> UnitTypeAdapter.INSTANCE, ProtoMessage.class, 2);
    }
}
