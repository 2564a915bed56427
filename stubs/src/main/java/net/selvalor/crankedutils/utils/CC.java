// Stand-in for the maker's chat colours.
package net.selvalor.crankedutils.utils;

public class CC {

    public static final String Red = "\u00a7c", RedB = Red + "\u00a7l", DarkGreen = "\u00a72",
            DarkGreenB = DarkGreen + "\u00a7l", Gray = "\u00a77", Underline = "\u00a7n";

    public static String translate(String text){
        return text.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
    }
}
