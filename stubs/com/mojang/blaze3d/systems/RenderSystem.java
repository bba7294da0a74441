// Stand-in for Minecraft 1.18: the render system; it records texture binds and what was drawn
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	// One thing drawn: kind "blit" (what = texture), "text" (what = the string) or "fill"; x, y on the screen
	public record Drawn(String kind, String what, int x, int y, int width, int height, int color) {
	}

	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;
	private static final PoseStack modelViewStack = new PoseStack();
	private static final List<ResourceLocation> bound = new ArrayList<>();
	private static final List<Drawn> drawn = new ArrayList<>();

	// setShaderTexture: the texture must exist as assets/<namespace>/<path> on the classpath
	public static void m_157456_(int unit, ResourceLocation texture) {
		String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		// A missing texture throws here, unlike the game, which draws its missing-texture pattern
		// instead.
		if (RenderSystem.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + texture + ": no " + path + " on the classpath");
		shaderTextures[unit] = texture;
		bound.add(texture);
	}

	// setShaderColor
	public static void m_157429_(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	// enableBlend
	public static void m_69478_() {
		blend = true;
	}

	// disableBlend
	public static void m_69461_() {
		blend = false;
	}

	// defaultBlendFunc: the stand-in only has the default blend function
	public static void m_69453_() {
	}

	// getModelViewStack
	public static PoseStack m_157191_() {
		return modelViewStack;
	}

	// Stand-in: called by the drawing code; x, y are moved by the pose and the model view stack
	public static void record(String kind, String what, PoseStack pose, int x, int y, int width, int height, int color) {
		double[] p = pose.translation(), m = modelViewStack.translation();
		drawn.add(new Drawn(kind, what, x + (int) (p[0] + m[0]), y + (int) (p[1] + m[1]), width, height, color));
	}

	// Stand-in: the texture bound on a unit (null if none)
	public static ResourceLocation shaderTexture(int unit) {
		return shaderTextures[unit];
	}

	// Stand-in: whether blending is on
	public static boolean blendEnabled() {
		return blend;
	}

	// Stand-in: every successful texture bind, in order
	public static List<ResourceLocation> boundTextures() {
		return bound;
	}

	// Stand-in: everything drawn, in order
	public static List<Drawn> drawn() {
		return drawn;
	}

	// Stand-in: the strings drawn, in order
	public static List<String> drawnStrings() {
		return drawn.stream().filter(d -> d.kind().equals("text")).map(Drawn::what).toList();
	}

	// Stand-in: forgets the binds and draws recorded so far
	public static void clearRecords() {
		bound.clear();
		drawn.clear();
	}
}
