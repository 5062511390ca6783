// Stand-in for NeoForge's mark on classes whose static listeners the game registers.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

public @interface EventBusSubscriber {
    String modid();

    Dist[] value() default {};
}
