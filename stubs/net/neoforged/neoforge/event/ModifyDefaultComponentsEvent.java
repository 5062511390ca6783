// Stand-in for NeoForge's event.
package net.neoforged.neoforge.event;

import java.util.List;
import java.util.function.*;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class ModifyDefaultComponentsEvent extends Event {
    private final List<Item> items;

    public ModifyDefaultComponentsEvent(List<Item> items) { this.items = items; }

    public void modifyMatching(Predicate<Item> predicate, Consumer<DataComponentMap> patch) {
        // Edits the item's own map directly, whereas NeoForge passes a patch builder.
        items.stream().filter(predicate).forEach(item -> patch.accept(item.components()));
    }
}
