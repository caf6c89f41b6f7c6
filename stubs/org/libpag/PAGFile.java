// Stand-in for the PAG animation library: a composition loaded from an asset (null when the asset can't be read).
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;

public class PAGFile extends PAGComposition {
    public static PAGFile Load(AssetManager assets, String name) {
        try {
            assets.open(name).close();
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
