// Bukkit API stand-in; SnakeYAML reads and writes the YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration
{
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final YamlConfigurationOptions options = new YamlConfigurationOptions();

	public YamlConfigurationOptions options() { return options; }

	public void load(File file) throws IOException, InvalidConfigurationException
	{
		try(InputStream in = new FileInputStream(file))
		{
			Object loaded = new Yaml().load(in);
			// A top level that is not a map gives an empty config here, where Bukkit throws
			// InvalidConfigurationException.
			values = loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<>();
		} catch(RuntimeException e) { throw new InvalidConfigurationException(e); }
	}

	public void save(File file) throws IOException
	{
		if(options.copyDefaults) defaults.forEach((path, value) -> { if(!isSet(path)) set(path, value); });
		String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), (header + new Yaml().dumpAsMap(values)).getBytes(StandardCharsets.UTF_8));
	}

	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for(int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		// Storing null keeps the key, where Bukkit removes it; isSet and get still treat it as
		// unset.
		section.put(keys[keys.length - 1], value);
	}

	private Object find(String path)
	{
		Object value = values;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public boolean isSet(String path) { return find(path) != null; }
	public Object get(String path) { return isSet(path) ? find(path) : defaults.get(path); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean ? (Boolean) get(path) : def; }

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		if(get(path) instanceof List) for(Object item : (List<?>) get(path)) list.add(String.valueOf(item));
		return list;
	}
}
