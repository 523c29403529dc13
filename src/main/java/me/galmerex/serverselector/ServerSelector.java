/*
 * Builds a chest menu of server icons from the "servers" config section and opens it for players
 * on the servers command or on a right click with the named compass. Clicking an icon whose
 * display name matches an entry passes the player and that entry's bungee name to
 * BungeeCord.connectToBungeeServer. onEnable must run first: it stores the instance, translates
 * colour codes, registers the command, listener and channel, and writes default config. The menu
 * is recognised only by its title.
 */
package me.galmerex.serverselector;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerSelector extends JavaPlugin implements Listener, CommandExecutor {
	
	public ChatColor green = ChatColor.GREEN;
	public ChatColor red = ChatColor.RED;
	public ChatColor bold = ChatColor.BOLD;

	/**
	 * These initializers run when the plugin object is constructed, before onEnable and
	 * setupConfig, and reloadConfig never refreshes them. Only values looked up through
	 * getConfig() at use, such as the server entries, follow a reload.
	 */
	String prefix = getConfig().getString("prefix");
	String compassname = getConfig().getString("compass_name");
	int compassSlot = getConfig().getInt("compass_slot");
	boolean joinCompass = getConfig().getBoolean("give_compass_join");
	String name = ChatColor.translateAlternateColorCodes('&', getConfig().getString("title"));
	boolean compass = getConfig().getBoolean("compass");
	boolean fill = getConfig().getBoolean("fillempty");
	/**
	 * Each row holds nine slots, so rows 3 gives a 27-slot menu.
	 */
	int slots = getConfig().getInt("rows") * 9;
	
	/**
	 * Assigned in onEnable, so getInstance returns null before the plugin is enabled.
	 */
	private static ServerSelector instance;
	public static ServerSelector getInstance() {
		return instance;
	}
	
	/**
	 * A new inventory is built on every call, so server entries edited and reloaded show up
	 * without a restart.
	 */
	private Inventory getInv(Player p) {
		
		Inventory inv = Bukkit.createInventory(p, slots, name);
		
		Set<String> servers = getConfig().getConfigurationSection("servers").getKeys(false);
		for (String s : servers) {
			String servername = getConfig().getString("servers." + s + ".bungee");
			String displayname = ChatColor.translateAlternateColorCodes('&', getConfig().getString("servers." + s + ".name"));
			Material m = Material.getMaterial(getConfig().getInt("servers." + s + ".icon"));
			ItemStack icon = new ItemStack(m, 1);
			boolean shown = getConfig().getBoolean("servers." + s + ".shown");
			List<String> lorelist = getConfig().getStringList("servers." + s + ".lore");
			ArrayList<String> lorelist2 = Lists.newArrayList();
			ItemMeta meta = icon.getItemMeta();
			for (String s2 : lorelist) {
				s2 = ChatColor.translateAlternateColorCodes('&', s2);
				lorelist2.add(s2);
			}
			meta.setDisplayName(displayname);
			meta.setLore(lorelist2);
			icon.setItemMeta(meta);
			if (shown) {
				// Config slots count from 1, so slot 1 maps to index 0. If two shown entries share
				// a slot, the entry iterated later overwrites the earlier one.
				inv.setItem(getConfig().getInt("servers." + s + ".slot") -1, icon);
			}
		}
		
		// Empty slots are collected only after icons are placed, so filler panes never cover a
		// server icon.
		List<Integer> emptySlots = new ArrayList<Integer>();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) == null) {
				emptySlots.add(i);
			} else if (inv.getItem(i).getType() == Material.AIR || inv.getItem(i).getType() == null) {
				emptySlots.add(i);
			}
		}
		
		if (fill) {
			for (int i : emptySlots) {
				inv.setItem(i, new ItemStack(Material.STAINED_GLASS_PANE));
			}
		}
		
		return inv;
		
	}
	
	public void onEnable() {
		instance = this;
		// The field initializers keep the raw strings, so they are translated here, before onJoin
		// gives out the compass name and onInteract compares against it.
		prefix = ChatColor.translateAlternateColorCodes('&', prefix);
		compassname = ChatColor.translateAlternateColorCodes('&', compassname);
		getCommand("servers").setExecutor(this);
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		setupConfig();
	}
	
	private void setupConfig() {
		// Copies missing default keys into the loaded config and saves them to the plugin's config
		// file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		if (e.getWhoClicked() instanceof Player) {
			
			Player p = (Player) e.getWhoClicked();
			// Any open inventory whose title equals the menu title is treated as this menu.
			if (p.getOpenInventory().getTitle().equals(name)) {
				String servername;
				
				Set<String> servers = getConfig().getConfigurationSection("servers").getKeys(false);
				for (String s : servers) {
					String itemName = ChatColor.translateAlternateColorCodes('&', getConfig().getString("servers." + s + ".name"));
					if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta()) {
						// Filler panes are skipped so they never match a server entry.
						if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
							continue;
						}
						if (itemName.equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							servername = getConfig().getString("servers." + s + ".bungee");
							BungeeCord.connectToBungeeServer(p, servername);
							e.setCancelled(true);
							break;
						} else {
							e.setCancelled(true);
						}
					} else {
						e.setCancelled(true);
					}
				}
				// The click is cancelled whatever matched, so items cannot be moved out of the
				// menu.
				e.setCancelled(true);
			}
		}
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("servers")) {
			if (args.length == 0) {
				if (sender instanceof Player) {
					Player p = (Player)sender;
					p.openInventory(getInv(p));
					return true;
				} else {
					sender.sendMessage(prefix + red + bold + " Must be a player.");
					return true;
				}
			}
			// Reload needs the servers.reload permission or operator status. Any other arguments
			// return true with no message.
			if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
				if (sender.hasPermission("servers.reload") || sender.isOp()) {
					reloadConfig();
					sender.sendMessage(prefix + green + bold + " Reloaded config.");
					return true;
				} else {
					sender.sendMessage(prefix + red + bold + " No permission.");
					return true;
				}
			}
			return true;
		}
		return false;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (p.getItemInHand().getType().equals(Material.COMPASS)) {
				// The item must be a compass whose display name equals the translated
				// compass_name, and the compass option must be enabled. performCommand then opens
				// the menu through onCommand.
				if (p.getItemInHand().hasItemMeta() && compassname.equals(p.getItemInHand().getItemMeta().getDisplayName())) {
					if (compass) {
						p.performCommand("servers");
						e.setCancelled(true);
						return;
					}
				}
			}
		}
		
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		if (joinCompass) {
			Player p = e.getPlayer();
			ItemStack cpass = new ItemStack(Material.COMPASS);
			ItemMeta im = cpass.getItemMeta();
			im.setDisplayName(compassname);
			cpass.setItemMeta(im);
			// Any item already in compassSlot is replaced on every join.
			p.getInventory().setItem(compassSlot, cpass);
		}
		
	}
	
}
