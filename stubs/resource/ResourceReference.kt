// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package resource

class ResourceReference
