/*
 * Runs the plugin's lifecycle and its bs command around one on/off flag read from the config when
 * the plugin object is built. Enabling registers a listener that is given this plugin, binds the
 * command, writes default config if no file exists, and logs the flag. The toggle subcommand flips
 * the flag in memory, and disabling writes it back to the config and saves it.
 */
package me.ralnetia.bettershield;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterShield extends JavaPlugin implements Listener {

    public static final String PREFIX = ChatColor.LIGHT_PURPLE + "[" + ChatColor.WHITE + "BetterShields" + ChatColor.LIGHT_PURPLE + "] " + ChatColor.WHITE;

    /**
     * Read during construction, before onEnable runs.
     */
    private boolean enabled = getConfig().getBoolean("enabled");

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new BSListener(this), this);
        getCommand("bs").setExecutor(this);
        registerConfig();
        Bukkit.getConsoleSender().sendMessage(PREFIX + "Changes are " + (enabled ? "enabled" : "disabled"));
    }

    @Override
    public void onDisable() {
        getConfig().set("enabled", enabled);
        saveConfig();
    }

    public void registerConfig(){
        File config = new File(this.getDataFolder(), "config.yml");
        // Defaults are copied only when no file exists, so an existing file keeps its values.
        if (!config.exists()) {
            this.getConfig().options().copyDefaults(true);
            saveConfig();
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Senders without op or the permission, or with no arguments, get no reply, and unknown
        // subcommands are also ignored.
        if((sender.isOp() || sender.hasPermission("bettershield.commands")) && args.length > 0){
            if(args[0].equalsIgnoreCase("reload")){
                reloadConfig();
                sender.sendMessage(PREFIX + ChatColor.GREEN +  "Config reloaded!");
            } else if(args[0].equalsIgnoreCase("toggle")){
                enabled = !enabled;
                sender.sendMessage(PREFIX + ChatColor.GREEN + "Plugin is " + ChatColor.BOLD + (enabled ? "enabled" : "disabled"));
            }
        }
        return false;
    }

    public boolean isPluginEnabled() {
        return enabled;
    }
}
