/*
 * Empty serializable class with a fixed serialization version identifier.
 */
package app.model;

import java.io.Serializable;

public class SerializableRecord implements Serializable {
    private static final long serialVersionUID = 42L;
}
