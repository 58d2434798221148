// Stand-in for Minecraft's MultiBufferSource: hands out a recording vertex consumer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        @Override
        public VertexConsumer m_6299_(RenderType type) { return new Buffer(type); }
    }

    record Buffer(RenderType renderType) implements VertexConsumer {}
}
