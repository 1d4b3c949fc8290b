package com.callelin.elemelons.attachmentType;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModAttachmentTypes {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "elemelons");

    /**
     * Ticks the negative water melon effect has counted under water and in rain. Each entity
     * starts both at 0.
     */
    public static final Supplier<AttachmentType<Integer>> NEG_WATERMELON_PLR_COUNT_WATER = ATTACHMENT_TYPES.register(
            "neg_watermelon_plr_count_water", () -> AttachmentType.builder(() -> 0).build());
    public static final Supplier<AttachmentType<Integer>> NEG_WATERMELON_PLR_COUNT_RAIN = ATTACHMENT_TYPES.register(
            "neg_watermelon_plr_count_rain", () -> AttachmentType.builder(() -> 0).build());

    /**
     * Must be called with the mod event bus during mod construction, or the counters are never
     * registered.
     */
    public static void register(IEventBus eventBus) {
        ATTACHMENT_TYPES.register(eventBus);
    }
}
