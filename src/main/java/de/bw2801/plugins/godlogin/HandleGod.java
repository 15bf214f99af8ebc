/*
 * Announces a player's temporary invulnerability through optional broadcast and private messages,
 * then schedules a repeating task that heals them until its countdown ends and it cancels itself.
 */
package de.bw2801.plugins.godlogin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class HandleGod {
	private Godlogin plugin;
	 /**
	  * Set when the task is scheduled and read inside the task to cancel itself.
	  */
	 int taskID;
	public HandleGod(Godlogin plugin)
	{
		this.plugin = plugin;
	}
	public void setGod(Player p,int sec)
	{
		if(plugin.godB == true)
		{
			// %time comes from the plugin's second value, not from the sec argument.
			Bukkit.broadcastMessage(plugin.godMsgB.replaceAll("%player", ChatColor.GOLD +  p.getName() + ChatColor.WHITE).replaceAll("%time", "" + plugin.second));
		}
		if(plugin.god == true)
		{
			p.sendMessage(plugin.godMsg.replaceAll("%player", ChatColor.GOLD +  p.getName() + ChatColor.WHITE).replaceAll("%time", "" + plugin.second));
		}
		// Runs every tick and keeps the player at full health for sec seconds (20 ticks per second)
		this.taskID	=	plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin,new Runnable() {
		// For example, sec 5 gives 100 healing runs and then a cancel on the 101st, while sec 0
		// cancels on the first run.
		long left = (sec * 20);
				
			public void run() {
				
				if (left <= 0) {
					plugin.getServer().getScheduler().cancelTask(taskID);
				} else {
					p.setHealth(20);
					left--;
				}
			}
		}, 0L, 1L);
	}
}
