// Stand-in for the maker's storage library.
package net.selvalor.storageutils;

import com.google.gson.Gson;

public class StorageUtils {

    public static StorageUtils getInstance(){ return new StorageUtils(); }

    public Gson getGson(){ return new Gson(); }
}
