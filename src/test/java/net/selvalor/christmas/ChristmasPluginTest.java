/*
 * Checks the plugin end to end. The plugin is loaded once into a temporary folder. Before each
 * test an op restocks with an item named Gift, and a new player Pat opens the menu, whose slot 3
 * holds the reward. Joined players and commands stay in Bukkit's static lists across tests, so
 * each test only adds players.
 */
package net.selvalor.christmas;

import static net.selvalor.christmas.ChristmasExample.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.Bukkit.SimplePlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class ChristmasPluginTest {

    static File folder;
    SimplePlayer player;

    @BeforeClass
    public static void start() throws Exception {
        folder = Files.createTempDirectory("christmas").toFile();
        Bukkit.load(folder);
    }

    @Before
    public void restockAndOpen(){
        restock("Gift");
        player = open(join("Pat", false));
    }

    ItemStack shown(int slot){
        return player.openMenu()[0].getGuiItem(slot).getItemStack();
    }

    static String name(ItemStack item){
        return item.getItemMeta().getDisplayName();
    }

    static String last(SimplePlayer player){
        return player.messages().get(player.messages().size() - 1);
    }

    @Test
    public void startWritesConfigAndRegistersAlias(){
        assertTrue(new File(folder, "config.yml").exists());
        assertTrue(last(player).contains("Opening the Christmas Present Menu."));
    }

    @Test
    public void menuHoldsRewardAndInfoCookie(){
        assertEquals("Gift", name(shown(3)));
        assertEquals(6, shown(5).getItemMeta().getLore().size());
    }

    @Test
    public void claimGivesRewardAndBroadcasts(){
        assertTrue(player.click(3).isCancelled());
        assertEquals("Gift", name(player.getInventory().getItem(0)));
        assertTrue(last(player).contains("Pat \u00a7ahas just claimed the Gift"));
    }

    @Test
    public void secondClaimIsRefusedForPlayerAndAddress(){
        // Sam shares Pat's host address but has another name and UUID, so only an address check
        // can refuse Sam.
        SimplePlayer sameAddress = open(Bukkit.join("Sam", player.getAddress().getHostString(), false));
        player.click(3);
        player.click(3);
        sameAddress.click(3);
        // A second Gift would land in Pat's slot 1 and Sam's in slot 0, so both nulls mean both
        // claims were refused.
        assertNull(player.getInventory().getItem(1));
        assertNull(sameAddress.getInventory().getItem(0));
    }

    @Test
    public void restockLetsPlayersClaimTheNewReward(){
        player.click(3);
        restock("New");
        player.click(3);
        // Pat's first Gift holds slot 0, so the New reward goes to slot 1.
        assertEquals("New", name(player.getInventory().getItem(1)));
    }

    @Test
    public void restartKeepsRewardShopAndClaims() throws Exception {
        player.click(3);
        Location shop = new Location(Bukkit.getWorld("spawn"), 1, 2, 3, 4, 5);
        ChristmasPlugin.getInstance().getChristmasManager().setShopLocation(shop);
        ChristmasPlugin.getInstance().onDisable();
        // A new plugin instance reads the saved files; Pat stays joined, so the same player can
        // reopen the menu.
        Bukkit.load(folder);
        open(player).click(3);
        assertTrue(last(player).contains("once per restock"));
        assertEquals("Gift", name(shown(3)));
        assertEquals(shop, ChristmasPlugin.getInstance().getChristmasManager().getShopLocation());
    }

    @Test
    public void fullInventoryKeepsTheClaim(){
        // The record hands back its own array, so filling it fills the inventory.
        ItemStack[] slots = ((Bukkit.SimpleInventory) player.getInventory()).contents();
        Arrays.fill(slots, new ItemStack(Material.COOKIE));
        player.click(3);
        assertTrue(last(player).contains("empty slot"));
        // Freeing one slot lets the next click succeed, so the refused claim was not counted.
        slots[0] = null;
        player.click(3);
        assertEquals("Gift", name(slots[0]));
    }

    @Test
    public void onlyABareSetitemByAnOpRestocks(){
        SimplePlayer op = join("Op", true);
        Bukkit.dispatchCommand(op, "christmas setitem now");
        Bukkit.dispatchCommand(op, "christmas setitem");
        Bukkit.dispatchCommand(player, "christmas setitem");
        // A method reference as sender fails the test on any message sent to it.
        Bukkit.dispatchCommand(Assert::fail, "christmas setitem");
        // The usage must be the op's last message, so the bare setitem after it sent the op
        // nothing.
        assertEquals("/christmas [setitem]", last(op));
        assertEquals("Gift", name(shown(3)));
    }
}
