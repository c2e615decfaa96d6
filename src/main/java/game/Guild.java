/*
 * A plain serializable bean with a name, member list, type, timestamp and property map. Setters
 * store the given objects as they are, and every field starts as null or zero, so readers must
 * handle null members and properties.
 */
package game;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/*** Guild: name, members, type, time stamp and properties (see StateSerializer) ***/
public class Guild implements Serializable {

    private String name;
    private List members;
    private String type;
    private long timestamp;
    private Map properties;

    public String getName() { return name; } public void setName(String v) { name = v; }
    public List getMembers() { return members; } public void setMembers(List v) { members = v; }
    public String getType() { return type; } public void setType(String v) { type = v; }
    public long getTimestamp() { return timestamp; } public void setTimestamp(long v) { timestamp = v; }
    public Map getProperties() { return properties; } public void setProperties(Map v) { properties = v; }
}
