// Stand-in for Bukkit's BukkitObjectInputStream.
package org.bukkit.util.io;

import java.io.*;

/**
 * Plain Java deserialization, without Bukkit's ConfigurationSerializable handling.
 */
public class BukkitObjectInputStream extends ObjectInputStream {
    public BukkitObjectInputStream(InputStream in) throws IOException { super(in); }
}
