/*
 * Checks what loading leaves behind: the four plushie blocks and their items in the registries,
 * one common config, the creative-tab contents and three log lines. It also checks the resource
 * files that each registered plushie needs. load makes a fresh loader each time and captures
 * System.err while it runs, because the log lines are read from there.
 */
package com.cyrevia.buffplushies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import com.cyrevia.buffplushies.block.FishermanPlushie;
import com.cyrevia.buffplushies.block.GardenerPlushie;
import com.cyrevia.buffplushies.block.ScarecrowPlushie;
import com.cyrevia.buffplushies.block.SnowmanPlushie;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The mod as the host's loader loads it, and the data files of its blocks. */
class BuffPlushiesTest {
    private static final List<Class<?>> BLOCKS = List.of(ScarecrowPlushie.class, FishermanPlushie.class,
            SnowmanPlushie.class, GardenerPlushie.class);

    /**
     * Set by the latest load; the assertions read configs and tabs from it.
     */
    private ModLoader loader;

    /** Loads the mod on the distribution and starts the server; answers the log. */
    private String load(Dist dist) throws Exception {
        // Kept so that finally restores it even when loading throws, which leaves later output on
        // the real stream.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush, so every line is in the buffer before it is read.
        System.setErr(new PrintStream(log, true));
        try {
            loader = new ModLoader(BuffPlushies.class, dist);
            loader.startServer();
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    @Test
    void loadsBlocksItemsConfigAndTabAndSetsUpTheClientOnlyThere() throws Exception {
        // A dedicated-server load must not run client setup. The client load after it replaces
        // loader, so the later checks see the client one.
        assertFalse(load(Dist.DEDICATED_SERVER).contains("client setup complete"));
        String log = load(Dist.CLIENT);

        for (Class<?> type : BLOCKS) {
            // ScarecrowPlushie becomes Scarecrow_plushie, then buffplushies:scarecrow_plushie.
            String name = "buffplushies:" + type.getSimpleName().replace("Plushie", "_plushie").toLowerCase();
            Object block = assertInstanceOf(type, ForgeRegistries.BLOCKS.getValue(name));
            // The item under the same name must be a BlockItem holding that very block instance.
            assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(name)).getBlock());
        }
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC, "buffplushies-common.toml")),
                loader.getConfigs());
        assertEquals(List.of(BuffPlushies.SCARECROW_BLOCK_ITEM.get(), BuffPlushies.FISHERMAN_BLOCK_ITEM.get(),
                        BuffPlushies.SNOWMAN_BLOCK_ITEM.get(), BuffPlushies.GARDENER_BLOCK_ITEM.get()),
                loader.getTabs().get(CreativeModeTabs.f_256788_));
        // No plushie item may land in the loader's OTHER_TAB list.
        assertEquals(List.of(), loader.getTabs().get(ModLoader.OTHER_TAB));
        for (String line : List.of("mod loaded successfully!", "client setup complete", "server starting")) {
            assertTrue(log.contains("BuffPlushies " + line), line);
        }
    }

    @Test
    void everyRegisteredBlockHasItsDataFiles() throws Exception {
        load(Dist.CLIENT);
        // Read as text and searched, not parsed, so the quoted key counts wherever it appears in
        // the file.
        String lang = new String(getClass().getResourceAsStream("/assets/buffplushies/lang/en_us.json").readAllBytes());

        // Keys from all namespaces come back; the prefix check keeps only the mod's own.
        for (String key : ForgeRegistries.BLOCKS.getKeys()) {
            String name = key.replace("buffplushies:", "");
            if (key.startsWith("buffplushies:")) {
                for (String path : List.of("assets/%s/blockstates/%s.json", "assets/%s/models/block/%s.json",
                        "assets/%s/models/item/%s.json", "assets/%s/textures/block/%s.png",
                        "data/%s/loot_tables/blocks/%s.json")) {
                    // For fisherman_plushie the first pattern gives
                    // /assets/buffplushies/blockstates/fisherman_plushie.json. The leading slash
                    // makes getResource look from the classpath root.
                    path = "/" + path.formatted("buffplushies", name);
                    assertNotNull(getClass().getResource(path), path);
                }
                assertTrue(lang.contains("\"block.buffplushies." + name + "\""), name);
            }
        }
    }
}
