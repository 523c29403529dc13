// Plays the server's part: see README.md.
import me.galmerex.serverselector.ServerSelector;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;

/**
 * Drives join, right-click and menu click; the args pick the held slot, then a one-based menu
 * slot.
 */
public class Example {
	public static void main(String[] args) {
		ServerSelector plugin = new ServerSelector();
		plugin.onEnable();
		Player player = new Player(false);
		plugin.onJoin(new PlayerJoinEvent(player));
		player.setItemInHand(player.getInventory().getItem(Integer.parseInt(args[0])));
		plugin.onInteract(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		System.out.println("Opened: " + player.getOpenInventory().getTitle());
		plugin.onClick(new InventoryClickEvent(player, player.getOpenInventory().getItem(Integer.parseInt(args[1]) - 1)));
		System.out.println("Sent to: " + player.getBungeeServer());
	}
}
