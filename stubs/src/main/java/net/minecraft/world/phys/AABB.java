// Stand-in for Minecraft's AABB: an axis-aligned box, with a real ray-box intersection.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public AABB(BlockPos pos) {
        this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
    }

    public AABB m_82400_(double by) {
        return new AABB(minX - by, minY - by, minZ - by, maxX + by, maxY + by, maxZ + by);
    }

    public AABB m_82369_(Vec3 v) {
        return new AABB(minX + Math.min(0, v.f_82479_), minY + Math.min(0, v.f_82480_), minZ + Math.min(0, v.f_82481_),
                maxX + Math.max(0, v.f_82479_), maxY + Math.max(0, v.f_82480_), maxZ + Math.max(0, v.f_82481_));
    }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** The first point where the segment from→to enters this box (from itself when it starts inside). */
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double[] start = { from.f_82479_, from.f_82480_, from.f_82481_ };
        double[] delta = { to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_ };
        double[] min = { minX, minY, minZ };
        double[] max = { maxX, maxY, maxZ };
        // enter starts at 0, so a segment starting inside the box yields from; Minecraft's clip
        // tests only the faces the segment moves toward, so it gives empty there.
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) < 1.0E-9) {
                if (start[axis] < min[axis] || start[axis] > max[axis]) return Optional.empty();
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis];
            double t2 = (max[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
            if (enter > exit) return Optional.empty();
        }
        return Optional.of(from.m_165921_(to, enter));
    }
}
