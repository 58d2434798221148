// Stand-in for Mojang's PoseStack: the render transform stack (nothing is drawn here, so it holds nothing).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
