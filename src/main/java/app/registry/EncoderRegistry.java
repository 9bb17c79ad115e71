/*
 * Keeps encoders in registration order and hands back the first one whose registered class is the
 * requested class or a supertype of it. add and find both lock the registry instance, so these
 * methods read and change entries only under that lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.encoder.Encoder;

public class EncoderRegistry {
    public final List<EncoderEntry<?>> entries = new ArrayList<>();

    public synchronized <Z> void add(@NonNull Class<Z> dataClass, @NonNull Encoder<Z> encoder) {
        entries.add(new EncoderEntry<>(dataClass, encoder));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <Z> Encoder<Z> find(@NonNull Class<Z> dataClass) {
        int size = entries.size();
        // First match wins: an Object encoder added before a String encoder would shadow it, and
        // null is returned when nothing matches.
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> entry = entries.get(i);
            //支持多态
            if (entry.handles(dataClass)) {
                return (Encoder<Z>)entry.encoder;
            }
        }
        return null;
    }
    public static final class EncoderEntry<T> {
        @NonNull
        public final Class<T> dataClass;
        @NonNull
        public final Encoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
