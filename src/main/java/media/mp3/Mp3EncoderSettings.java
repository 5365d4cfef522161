/*
 * Groups two enums of choices for MP3 encoding: variable bitrate mode and channel layout.
 */
package media.mp3;

public class Mp3EncoderSettings {
    public enum VbrMode {
        VBR_OFF, VBR_RH, VBR_MTRH, VBR_ABR, VBR_DEFAUT
    }

    public enum ChannelMode {
        STEREO, JSTEREO, MONO, DEFAULT
    }
}
