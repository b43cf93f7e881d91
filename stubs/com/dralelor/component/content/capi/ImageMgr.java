/*
 * Stand-in for the platform's image manager: an image's file is <context path>/<path> under the
 * folder "static" of the setting dralelor.data.root; its metadata is read from the file with
 * the JDK's ImageIO (null where the file is missing or no image).
 */
package com.dralelor.component.content.capi;

import com.dralelor.beehive.core.capi.domain.MediaFile;
import com.dralelor.component.content.capi.image.ImageMetaData;
import com.dralelor.component.content.schema.image.Image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.springframework.beans.factory.annotation.Value;

public class ImageMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    public MediaFile getMediaFile(Image image)
    {
        return new MediaFile(image.getContextPath(), image.getPath());
    }

    public ImageMetaData getImageMetaData(Image image)
    {
        try
        {
            BufferedImage read = ImageIO.read(new File(dataRoot, "static/" + image.getContextPath() + "/" + image.getPath()));
            return read == null ? null : new ImageMetaData(read.getWidth(), read.getHeight());
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
