/*
 * Runs the plugin end to end against the Bukkit classes under stubs. The first test joins a
 * player, puts the item from slot 4 in hand and right-clicks, then checks the menu's title and
 * items. It then clicks the sword icon and expects a BungeeCord move to "survival" with the click
 * cancelled. The second sends the servers command from the console and from an op, checking the
 * prefixed replies, and shows that reload re-reads an edited config file. Each test first deletes
 * the config, so no file from an earlier run is read.
 */
package me.galmerex.serverselector;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class ServerSelectorTest {
	private final Path config = Paths.get("plugins/ServerSelector/config.yml");
	private final String prefix = "\u00A78[\u00A7bServers\u00A78]";
	private ServerSelector plugin;

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(config);
		plugin = new ServerSelector();
		plugin.onEnable();
	}

	/**
	 * Files.delete throws if the config is absent, so each test needs the file to be written
	 * during the run.
	 */
	@After
	public void deleteConfig() throws Exception { Files.delete(config); }

	@Test
	public void compassGivenOnJoinOpensTheMenuAndAClickSendsThePlayer() {
		Player player = new Player(false);
		plugin.onJoin(new PlayerJoinEvent(player));
		player.setItemInHand(player.getInventory().getItem(4));
		plugin.onInteract(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
		Inventory menu = player.getOpenInventory();
		assertEquals("\u00A78Choose a server", menu.getTitle());
		assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(26).getType());
		ItemStack icon = menu.getItem(16);
		assertEquals(Material.DIAMOND_SWORD, icon.getType());
		assertEquals(Arrays.asList("\u00A77Build and fight."), icon.getItemMeta().getLore());
		InventoryClickEvent click = new InventoryClickEvent(player, icon);
		plugin.onClick(click);
		assertEquals("survival", player.getBungeeServer());
		assertTrue(click.isCancelled());
	}

	@Test
	public void consoleIsRefusedTheMenuAndOnlyAnOpReloadsTheConfig() throws Exception {
		CommandSender console = new CommandSender(false);
		Bukkit.dispatchCommand(console, "servers");
		Bukkit.dispatchCommand(console, "servers reload");
		// Each reply is the prefix followed by the red and bold codes; the console gets both
		// refusals in order.
		assertEquals(Arrays.asList(prefix + "\u00A7c\u00A7l Must be a player.", prefix + "\u00A7c\u00A7l No permission."), console.getMessages());
		// Turns the first "shown: true" in the saved file into false; after the op's reload, slot
		// 10 must hold a glass pane, showing the edit was read.
		Files.write(config, new String(Files.readAllBytes(config)).replaceFirst("shown: true", "shown: false").getBytes());
		Player op = new Player(true);
		op.performCommand("servers reload");
		assertEquals(Arrays.asList(prefix + "\u00A7a\u00A7l Reloaded config."), op.getMessages());
		op.performCommand("servers");
		assertEquals(Material.STAINED_GLASS_PANE, op.getOpenInventory().getItem(10).getType());
	}
}
