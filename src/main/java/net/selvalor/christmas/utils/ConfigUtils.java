/*
 * Turns item arrays into Base64 text through Bukkit object streams and back, and a Location into
 * comma-separated text and back. getItem reads back only element 0 of the array that toBase64
 * wrote.
 */
package net.selvalor.christmas.utils;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.*;

public class ConfigUtils {

    public static String toBase64(ItemStack[] items, int size){
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try(BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes)){
            // Arrays.copyOf trims the array to size or pads it with nulls; a negative size throws
            // NegativeArraySizeException.
            out.writeObject(Arrays.copyOf(items, size));
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    //AIR when the value can't be decoded.
    public static ItemStack getItem(String data){
        try(BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))){
            // A null first entry returns null, not AIR; null data, bad Base64 or an empty array
            // throw and end in AIR.
            return ((ItemStack[]) in.readObject())[0];
        }catch(Exception e){
            return new ItemStack(Material.AIR);
        }
    }

    public static String locationToString(Location location){
        return location.getWorld().getName() + "," + location.getX() + "," + location.getY() + "," + location.getZ()
                + "," + location.getYaw() + "," + location.getPitch();
    }

    public static Location stringToLocation(String text){
        // Expects six fields in the order written above, e.g. "world,1.0,2.0,3.0,4.0,5.0"; a comma
        // in the world name shifts every field, and fewer than six parts throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = text.split(",");
        return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
                Double.parseDouble(parts[3]), Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
    }
}
