// Stand-in for Minecraft's reference to an entity.
package net.minecraft.world.entity;

public record EntityReference<T>(T entity) {
    public static <T> EntityReference<T> of(T entity) {
        return new EntityReference<>(entity);
    }
}
