// Stand-in for the Bukkit API, not the real one.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Top-level keys of one YAML file, read through defaults where a key is not set. */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/** Either stream may be null: no file, no values. */
	public FileConfiguration(InputStream values, InputStream defaults) {
		this.values = read(values);
		this.defaults = read(defaults);
	}

	private static Map<String, Object> read(InputStream in) {
		Map<String, Object> map = in == null ? null : new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		return map == null ? new LinkedHashMap<>() : map;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	/** 0 when the value is missing or not a number. */
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** The items of a List value; empty for anything else. */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>();
		if (options.copyDefaults) {
			out.putAll(defaults);
		}
		out.putAll(values);
		file.getParentFile().mkdirs();
		try (Writer writer = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			new Yaml().dump(out, writer);
		}
	}
}
