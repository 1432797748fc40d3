/*
 * Sets up the mod. Four plushie blocks each get a BlockItem under the same id, all held in
 * deferred registers that the constructor attaches to the mod event bus. The constructor also
 * subscribes the instance to the game event bus for a server-start log line and registers a common
 * config from Config.SPEC. A nested mod-bus subscriber adds the four blocks to one existing
 * creative tab, and a client-only subscriber logs client setup. Registry entries exist only after
 * the deferred registers fire, so no RegistryObject.get() call may run while the class is loading.
 */
package com.cyrevia.buffplushies;

import com.mojang.logging.LogUtils;
import com.cyrevia.buffplushies.block.FishermanPlushie;
import com.cyrevia.buffplushies.block.GardenerPlushie;
import com.cyrevia.buffplushies.block.ScarecrowPlushie;
import com.cyrevia.buffplushies.block.SnowmanPlushie;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(BuffPlushies.MODID)
public class BuffPlushies {
    /**
     * Namespace for every block and item id below, and the modid that both nested subscribers are
     * matched to; changing it renames every registered id.
     */
    public static final String MODID = "buffplushies";
    /**
     * Shared by the common-setup, server-start and client-setup log lines.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    // 注册方块
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);

    // 注册物品
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    // 注册创造模式标签页
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    // 注册稻草人方块
    public static final RegistryObject<Block> SCARECROW_BLOCK = BLOCKS.register("scarecrow_plushie",
            ScarecrowPlushie::new);

    /**
     * The supplier calls SCARECROW_BLOCK.get() only when the item registry fires. Forge registers
     * blocks before items, so the block exists by then. The id "scarecrow_plushie" can be reused
     * here because blocks and items live in separate registries. The other three items follow the
     * same pattern.
     */
    public static final RegistryObject<Item> SCARECROW_BLOCK_ITEM = ITEMS.register("scarecrow_plushie",
            () -> new BlockItem(SCARECROW_BLOCK.get(), new Item.Properties()));

    // 注册渔夫方块
    public static final RegistryObject<Block> FISHERMAN_BLOCK = BLOCKS.register("fisherman_plushie",
            FishermanPlushie::new);

    public static final RegistryObject<Item> FISHERMAN_BLOCK_ITEM = ITEMS.register("fisherman_plushie",
            () -> new BlockItem(FISHERMAN_BLOCK.get(), new Item.Properties()));

    // 注册雪人方块
    public static final RegistryObject<Block> SNOWMAN_BLOCK = BLOCKS.register("snowman_plushie",
            SnowmanPlushie::new);

    public static final RegistryObject<Item> SNOWMAN_BLOCK_ITEM = ITEMS.register("snowman_plushie",
            () -> new BlockItem(SNOWMAN_BLOCK.get(), new Item.Properties()));

    // 注册园丁方块
    public static final RegistryObject<Block> GARDENER_BLOCK = BLOCKS.register("gardener_plushie",
            GardenerPlushie::new);

    public static final RegistryObject<Item> GARDENER_BLOCK_ITEM = ITEMS.register("gardener_plushie",
            () -> new BlockItem(GARDENER_BLOCK.get(), new Item.Properties()));

    /**
     * Entries in a deferred register reach the game only after that register is attached to the
     * mod bus here. Dropping one of these calls would leave its blocks or items unregistered and
     * make their get() calls fail.
     */
    public BuffPlushies(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);

        // 注册方块、物品和创造模式标签页
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // Needed for the instance method onServerStarting, because ServerStartingEvent is posted
        // on the game bus, not on the mod bus.
        MinecraftForge.EVENT_BUS.register(this);

        // 注册配置文件
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Attached with addListener in the constructor rather than by annotation, and it only logs.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("BuffPlushies mod loaded successfully!");
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("BuffPlushies server starting");
    }

    /**
     * The annotation registers these static handlers on the mod bus, so the constructor does not
     * need to.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {
        @SubscribeEvent
        public static void buildContents(BuildCreativeModeTabContentsEvent event) {
            // The tab key is compared by identity, so the four blocks appear only in this one tab
            // and every other tab build leaves the event untouched. Each block passed to accept
            // stands for its registered BlockItem.
            if (event.getTabKey() == CreativeModeTabs.f_256788_) {
                event.accept(SCARECROW_BLOCK);
                event.accept(FISHERMAN_BLOCK);
                event.accept(SNOWMAN_BLOCK);
                event.accept(GARDENER_BLOCK);
            }
        }
    }

    /**
     * Loaded only in the client distribution, so this handler never runs on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("BuffPlushies client setup complete");
        }
    }
}
