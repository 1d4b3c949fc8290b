// Stand-in for a Minecraft entity: position, movement, ground, fall, air, fire and data attachments; it joins its level.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
    private final Level level;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean onGround;
    private int airSupply = 300;
    private int remainingFireTicks;
    public double fallDistance;

    public Entity(Level level) {
        this.level = level;
        // Joins the level on construction; the game adds entities to a level only when asked.
        level.entities.add(this);
    }

    public Level level() {
        return level;
    }

    public RandomSource getRandom() {
        return level.getRandom();
    }

    public Vec3 position() {
        return position;
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position.x, position.y, position.z);
    }

    public AABB getBoundingBox() {
        // A player-sized box, 0.6 by 1.8, for every entity; the game sizes it per type and pose.
        return new AABB(position.x - 0.3, position.y, position.z - 0.3, position.x + 0.3, position.y + 1.8, position.z + 0.3);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean isInWater() {
        return level.getFluidState(blockPosition()).is(Fluids.WATER);
    }

    /**
     * Eye height is fixed at 1.62 here, unlike the game's per-entity value.
     */
    public boolean isUnderWater() {
        return level.getFluidState(BlockPos.containing(position.x, position.y + 1.62, position.z)).is(Fluids.WATER);
    }

    public boolean isPassenger() {
        return false;
    }

    public int getAirSupply() {
        return airSupply;
    }

    public void setAirSupply(int airSupply) {
        this.airSupply = airSupply;
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }

    public void setRemainingFireTicks(int remainingFireTicks) {
        this.remainingFireTicks = remainingFireTicks;
    }

    public void clearFire() {
        setRemainingFireTicks(0);
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return (T) attachments.computeIfAbsent(type.get(), attachment -> attachment.defaultValue().get());
    }

    @SuppressWarnings("unchecked")
    public <T> T setData(Supplier<AttachmentType<T>> type, T data) {
        return (T) attachments.put(type.get(), data);
    }
}
