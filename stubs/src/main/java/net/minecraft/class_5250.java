// Stand-in of the game (Minecraft 1.21.1): MutableText. Not the real class.
package net.minecraft;

/** A translation key with its arguments, or a literal string; plus its formatting. */
public class class_5250 implements class_2561 {
    public final String key;
    public final Object[] args;
    public final String literal;
    public class_124 formatting;

    class_5250(String key, Object[] args, String literal) { this.key = key; this.args = args; this.literal = literal; }
    public class_5250 method_27692(class_124 formatting) { this.formatting = formatting; return this; }
    @Override public String toString() { return literal != null ? literal : key + java.util.Arrays.toString(args); }
}
