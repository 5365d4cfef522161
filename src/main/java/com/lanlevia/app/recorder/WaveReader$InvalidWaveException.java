/*
 * Checked IOException subtype that adds nothing but a fixed serialization id.
 */
package com.lanlevia.app.recorder;

import java.io.IOException;

public class WaveReader$InvalidWaveException extends IOException {
    private static final long serialVersionUID = -8229742633848759378L;
}
