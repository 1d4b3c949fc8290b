// Stand-in for Minecraft's tag provider: the tags that addTags builds, as tag to entries.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, key -> new ArrayList<>()));
    }

    @Override
    public void run() {
        // Unlike the game's provider, which writes tag files asynchronously, this stub blocks on
        // the lookup and keeps each tag's entries in memory.
        addTags(lookupProvider.join());
        output.tags.putAll(builders);
    }

    public record TagAppender<T>(List<T> entries) {
        public TagAppender<T> add(T entry) {
            entries.add(entry);
            return this;
        }
    }
}
