// Stand-in for the maker's string helper.
package net.selvalor.crankedutils.utils;

public class StringUtils {

    //Half the chat is about 154 pixels wide, a character about 6 and a space 4.
    public static String getCenteredMessage(String message){
        return " ".repeat(Math.max(0, 154 - message.replaceAll("\u00a7.", "").length() * 3) / 4) + message;
    }
}
