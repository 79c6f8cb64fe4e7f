/*
 * Checks that new world elements get distinct IDs, that setters keep or limit their values, and
 * that an area element sits at its area's centre. It also checks how attributes and interaction
 * presets store and report their data.
 */
package net.risingworld.api.worldelements;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Vector3f;

class WorldElementsTest {

    @Test
    void elementsAreCreatedWithDistinctIdsAndKeepTheirSettings() {
        World3DModel model = new World3DModel(null, null);
        World3DText text = new World3DText("Hello");
        WorldArea area = new WorldArea(new Area(0, 0, 0, 15, 63, 15));
        assertNotEquals(model.getID(), text.getID());
        assertNotEquals(text.getID(), area.getID());

        text.setFontsize(250);
        // A font size of 250 is expected back as 100, so larger sizes are capped.
        assertEquals(100, text.getFontsize());
        text.setFontColor(1, 0, 0, 1);
        assertEquals(0xFF0000FF, text.getFontColor());

        model.setScale(2);
        assertEquals(new Vector3f(2, 2, 2), model.getScale());
        model.setRotation(0, 90, 0);
        // setRotation(0, 90, 0) must carry the +z axis onto +x.
        Vector3f turned = model.getRotation().multLocal(new Vector3f(0, 0, 1));
        assertEquals(1f, turned.x, 1e-5f);
        assertEquals(0f, turned.z, 1e-5f);
    }

    @Test
    void areaElementSitsAtTheCentreOfItsArea() {
        WorldArea element = new WorldArea(new Area(0, 0, 0, 15, 63, 15));
        // The expected centre treats the bounds as whole blocks. 0..15 spans 16 blocks, so x is 8
        // rather than 7.5, and y 0..63 gives 32. After setArea, x 16..31 gives 24.
        assertEquals(new Vector3f(8, 32, 8), element.getPosition());
        element.setArea(new Area(16, 0, 0, 31, 63, 15));
        assertEquals(new Vector3f(24, 32, 8), element.getPosition());
    }

    @Test
    void attributesAreSetReadAndDeleted() {
        World3DText text = new World3DText("x");
        assertNull(text.getAttribute("a"));
        text.setAttribute("a", 1);
        text.setAttribute("b", 2);
        assertEquals(1, text.getAttribute("a"));
        text.deleteAttribute("a");
        // Setting an attribute to null must remove it, just as deleteAttribute does.
        text.setAttribute("b", null);
        assertFalse(text.hasAttribute("a"));
        assertFalse(text.hasAttribute("b"));
    }

    @Test
    void presetsReportTypeAndDataAndRefuseOtherIndices() {
        Interaction[] presets = {
            Interaction.createChairPreset(new Vector3f(1, 2, 3)),
            Interaction.createBedPreset(new Vector3f(1, 2, 3)),
            Interaction.createTentPreset(new Vector3f(1, 2, 3)),
        };
        Interaction.Type[] types = {Interaction.Type.Chair, Interaction.Type.Bed, Interaction.Type.Tent};
        for (int i = 0; i < presets.length; i++) {
            assertEquals(types[i], presets[i].getType());
            assertEquals(3, presets[i].getData());
            // The position's y of 2 comes back as raw int bits, so it is read with
            // Float.intBitsToFloat.
            assertEquals(2f, Float.intBitsToFloat(presets[i].getData(1)));
            Interaction preset = presets[i];
            assertThrows(IllegalStateException.class, () -> preset.getData(3));
        }
        // A null position gives a preset with no data.
        assertEquals(0, Interaction.createChairPreset(null).getData());

        Interaction chest = Interaction.createChestPreset(20);
        assertEquals(Interaction.Type.Chest, chest.getType());
        assertEquals(2, chest.getData());
        assertEquals(20, chest.getData(0));
        // A chest holds two values: the given 20 and a second one that starts at 0. A negative
        // index throws as well.
        assertEquals(0, chest.getData(1));
        assertThrows(IllegalStateException.class, () -> chest.getData(-1));
    }
}
