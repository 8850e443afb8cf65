// Stand-in of the Fabric loader (not the real one): the Java agent. It starts the real Mixin library,
// registers the mixin configs that each fabric.mod.json on the classpath names, and passes the game's
// classes (net/minecraft/) and the mods' classes through Mixin as they load. Its side is CLIENT.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.transformer.Config;

public final class Agent {

    /** The mixin configs registered at start. */
    static final List<IMixinConfig> configs = new ArrayList<>();

    /** The first failure met while transforming a class; {@link Boot#boot()} throws it. */
    static volatile Throwable failure;

    private static final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);

    private Agent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", Service.class.getName());
        MixinBootstrap.init();

        List<String> included = new ArrayList<>();
        included.add("net/minecraft/");
        for (JsonObject mod : modJsons()) {
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    Mixins.addConfiguration(config.getAsString());
                }
            }
            // Only the first two package segments of each main or client entrypoint are added to
            // the transformed prefixes, so mod classes outside that prefix load untransformed;
            // Fabric's loader passes every mod class to Mixin.
            for (String className : entrypoints(mod, "main", "client")) {
                String[] parts = className.split("\\.");
                included.add(parts[0] + "/" + parts[1] + "/");
            }
        }
        List<String> excluded = new ArrayList<>();
        for (Config config : Mixins.getConfigs()) {
            configs.add(config.getConfig());
            String mixinPackage = config.getConfig().getMixinPackage().replace('.', '/');
            excluded.add(mixinPackage.endsWith("/") ? mixinPackage : mixinPackage + "/");
        }

        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (name == null || busy.get()
                        || included.stream().noneMatch(name::startsWith)
                        || excluded.stream().anyMatch(name::startsWith)) {
                    return null;
                }
                busy.set(true);
                try {
                    String dotted = name.replace('/', '.');
                    return Service.transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (failure == null) {
                        failure = t;
                    }
                    return null;
                } finally {
                    busy.set(false);
                }
            }
        });
    }

    /** Each fabric.mod.json on the classpath, parsed. */
    static List<JsonObject> modJsons() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    /** The class names a mod's fabric.mod.json gives for the named entrypoints, in that order. */
    static List<String> entrypoints(JsonObject mod, String... kinds) {
        List<String> classNames = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String kind : kinds) {
            if (entrypoints != null && entrypoints.has(kind)) {
                // Every entry must be a string here, while Fabric also takes objects with an
                // adapter and a value, on which getAsString throws.
                for (JsonElement className : entrypoints.getAsJsonArray(kind)) {
                    classNames.add(className.getAsString());
                }
            }
        }
        return classNames;
    }
}
