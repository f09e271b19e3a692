/*
 * Holds integer identifiers for the app's launcher icons, foreground drawable, colors, app name
 * string, theme style and network security XML, grouped in nested classes named after each
 * resource type.
 */
package mx.bravomex.cuadraria;

/**
 * The private constructors here and in every nested class keep these holders from being
 * instantiated; only their static fields are meant to be read.
 */
public final class AppResourceIds {
public static final class drawable { private drawable() {} public static int ic_launcher_foreground = 2131165328; }
public static final class mipmap { private mipmap() {} public static int ic_launcher = 2131558400; public static int ic_launcher_round = 2131558401; }
public static final class color { private color() {} public static int obsidian_bg = 2131034864; public static int obsidian_surface = 2131034865; public static int emerald_inflow = 2131034201; }
public static final class string { private string() {} public static int app_name = 2131689500; }
public static final class style { private style() {} public static int Theme_CuadrAria = 2131755558; }
public static final class xml { private xml() {} public static int network_security_config = 2131886080; }
private AppResourceIds() {} }
