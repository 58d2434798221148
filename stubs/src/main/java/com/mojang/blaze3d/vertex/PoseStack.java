// Stand-in for Mojang's PoseStack: the render transform stack (no transforms are applied here).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Integer> stack = new ArrayDeque<>();

    public void pushPose() { stack.push(stack.size()); }

    public void popPose() { stack.pop(); }
}
