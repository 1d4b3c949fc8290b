// Stand-in for NeoForge's data attachment type: the value each holder starts with.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public record AttachmentType<T>(Supplier<T> defaultValue) {
    public static <T> Builder<T> builder(Supplier<T> defaultValue) {
        return new Builder<>(defaultValue);
    }

    public record Builder<T>(Supplier<T> defaultValue) {
        public AttachmentType<T> build() {
            return new AttachmentType<>(defaultValue);
        }
    }
}
