// Stand-in for com.github.dhaval2404.imagepicker.constant.ImageProvider (ImagePicker library, not served by the registry).
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
