// Stand-in of the Fabric loader (not the real one): the boot. It calls every `main` entrypoint named in
// each fabric.mod.json on the classpath, then every `client` one, then loads each mixin target class so
// that a mixin that fails to apply fails the boot.
package net.fabricmc.loader.standin;

import java.util.List;

import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;

public final class Boot {

    private static boolean booted;

    private Boot() {
    }

    /** Boots the mods once; later calls do nothing. */
    public static synchronized void boot() {
        if (booted) {
            return;
        }
        booted = true;
        try {
            List<JsonObject> mods = Agent.modJsons();
            for (JsonObject mod : mods) {
                for (String className : Agent.entrypoints(mod, "main")) {
                    ((ModInitializer) instantiate(className)).onInitialize();
                }
            }
            for (JsonObject mod : mods) {
                for (String className : Agent.entrypoints(mod, "client")) {
                    ((ClientModInitializer) instantiate(className)).onInitializeClient();
                }
            }
            for (IMixinConfig config : Agent.configs) {
                for (String target : config.getTargets()) {
                    Class.forName(target, false, ClassLoader.getSystemClassLoader());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Throwable failure = Agent.failure;
        if (failure instanceof RuntimeException runtime) {
            throw runtime;
        }
        if (failure instanceof Error error) {
            throw error;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Takes only a class name; Fabric's default adapter also accepts Class::field and
     * Class::method.
     */
    private static Object instantiate(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
