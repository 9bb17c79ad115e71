package extra;

import java.io.Serializable;

/**
 * One intent extra: the key and its value (String, Boolean or a Serializable bean).
 */
public class ExtraPair implements Serializable {

    private final String key;
    private final Object value;

    public ExtraPair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public String getFirst() {
        return key;
    }

    public Object getSecond() {
        return value;
    }
}
