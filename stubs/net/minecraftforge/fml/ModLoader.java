// Stand-in for Forge: its part in loading a mod.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads one mod class without Forge: it checks that a mods.toml on the classpath names the mod's
 * id, builds the mod with a fresh context, and registers its nested subscribers on the mod bus or
 * the shared game bus. It then posts, in a fixed order, the block, item and one further registry,
 * the setups and the tab events, so each tab's item list is ready once the constructor returns.
 */
public final class ModLoader {
    /** A tab beside the building-blocks one. */
    public static final ResourceKey<CreativeModeTab> OTHER_TAB = ResourceKey.create("minecraft:natural_blocks");

    private final FMLJavaModLoadingContext context;
    private final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();

    /**
     * Loads the {@code @Mod} class if a META-INF/mods.toml lists its id: creates it, registers its
     * nested subscribers for the distribution, posts the registries, the setups and two tabs.
     */
    public ModLoader(Class<?> modClass, Dist dist) throws IOException, ReflectiveOperationException {
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!listsMod(modId)) {
            throw new IllegalArgumentException("No META-INF/mods.toml lists the mod " + modId);
        }
        context = new FMLJavaModLoadingContext(modId);
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        IEventBus modBus = context.getModEventBus();
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS)
                        .register(nested);
            }
        }
        // Posts the registry objects themselves, where Forge posts a RegisterEvent for each
        // registry.
        modBus.post(ForgeRegistries.BLOCKS);
        modBus.post(ForgeRegistries.ITEMS);
        modBus.post(IForgeRegistry.create(Registries.f_279569_));
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
        // Only these two tabs are built, whereas Forge posts the event for every creative tab.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256788_, OTHER_TAB)) {
            tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }
    }

    private static boolean listsMod(String modId) throws IOException {
        Pattern line = Pattern.compile("^\\s*modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"", Pattern.MULTILINE);
        for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            try (InputStream in = url.openStream()) {
                if (line.matcher(new String(in.readAllBytes())).find()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the server: posts ServerStartingEvent on the game bus and answers its world. */
    public ServerLevel startServer() {
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        return new ServerLevel();
    }

    public List<ModConfig> getConfigs() {
        return context.getConfigs();
    }

    /** The items of each tab built. */
    public Map<ResourceKey<CreativeModeTab>, List<Item>> getTabs() {
        return tabs;
    }
}
