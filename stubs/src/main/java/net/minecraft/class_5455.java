// Stand-in of the game (Minecraft 1.21.1): DynamicRegistryManager. Not the real class.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

/** The server's data-driven registries: enchantments (from data/&lt;namespace&gt;/enchantment/*.json on the
 * classpath, as a server loads data packs, plus the built-in wind burst) and structures. */
public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);
        registries.put(class_7924.field_41265, enchantments);
        registries.put(class_7924.field_41246, new class_2378<>(class_7924.field_41246));
        // Wind burst gets an empty definition here, not the game's data.
        class_2378.method_10230(enchantments, class_2960.method_60656("wind_burst"), new class_1887(new JsonObject()));
        try {
            for (URL root : Collections.list(ClassLoader.getSystemClassLoader().getResources("data"))) {
                for (String name : list(root)) {
                    String[] parts = name.split("/");
                    // Only files exactly one folder deep, namespace/enchantment/name.json, are
                    // read here; nested folders are skipped, which the game's data loader would
                    // include.
                    if (parts.length != 3 || !parts[1].equals("enchantment") || !parts[2].endsWith(".json")) continue;
                    try (Reader reader = new InputStreamReader(new URL(root + "/" + name).openStream(), StandardCharsets.UTF_8)) {
                        JsonObject definition = new JsonParser().parse(reader).getAsJsonObject();
                        class_2378.method_10230(enchantments, class_2960.method_60655(parts[0], parts[2].substring(0, parts[2].length() - 5)), new class_1887(definition));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot load data", e);
        }
    }

    /** Paths of the files under a data folder, relative to it. */
    private static Iterable<String> list(URL root) throws IOException, URISyntaxException {
        if (root.getProtocol().equals("file")) {
            Path base = Path.of(root.toURI());
            try (Stream<Path> files = Files.walk(base)) {
                return files.filter(Files::isRegularFile).map(p -> base.relativize(p).toString().replace('\\', '/')).toList();
            }
        }
        JarURLConnection jar = (JarURLConnection) root.openConnection();
        String prefix = jar.getEntryName() + "/";
        return Collections.list(jar.getJarFile().entries()).stream().map(JarEntry::getName)
                .filter(n -> n.startsWith(prefix) && !n.endsWith("/")).map(n -> n.substring(prefix.length())).toList();
    }

    /**
     * An unknown key gives null here, where the game throws.
     */
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.get(key); }

    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) { return method_30530(key); }
}
