// Stand-in for Forge's Configuration: "category.name=value" lines, lists separated by commas; a missing
// setting gets its default and marks the file changed.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads key=value lines once, adds defaults for missing keys, and writes every key back in sorted
 * order on save.
 */
public class Configuration {
	public static final String CATEGORY_GENERAL = "general";
	private final File file;
	private final Map<String, String> values = new TreeMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		try {
			for (String line : Files.readAllLines(file.toPath())) {
				int eq = line.indexOf('=');
				if (eq > 0 && !line.startsWith("#"))
					values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		} catch (IOException e) {}
	}

	private String get(String name, String category, String defaultValue) {
		String key = category + "." + name;
		if (!values.containsKey(key)) {
			values.put(key, defaultValue);
			changed = true;
		}
		return values.get(key);
	}

	/**
	 * Unlike Forge, an unreadable value gives false rather than the default, and the comment
	 * argument is never saved.
	 */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(get(name, category, String.valueOf(defaultValue)));
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		int value;
		try {
			value = Integer.parseInt(get(name, category, String.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			value = defaultValue;
		}
		return Math.max(minValue, Math.min(maxValue, value));
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
		String value = get(name, category, String.join(",", defaultValues));
		return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
	}

	public boolean hasChanged() { return changed; }

	public void save() {
		List<String> lines = new ArrayList<>();
		values.forEach((key, value) -> lines.add(key + "=" + value));
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines);
			changed = false;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
