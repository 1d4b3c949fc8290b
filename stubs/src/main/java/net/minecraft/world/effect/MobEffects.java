// Stand-in for the vanilla effects that the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> SLOW_FALLING = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> NIGHT_VISION = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> DOLPHINS_GRACE = effect(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> SLOWNESS = effect(MobEffectCategory.HARMFUL);

    /**
     * Direct holders, unregistered, unlike the game's registry references.
     */
    private static Holder<MobEffect> effect(MobEffectCategory category) {
        return Holder.direct(new MobEffect(category, 0));
    }
}
