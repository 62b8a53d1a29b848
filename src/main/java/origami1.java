public class origami1 extends BApplet {


    int draggyCount = 2;
    DraggyPoint[] draggies = new DraggyPoint[draggyCount];

    Paper paper;

    void setup() {
        size(640, 480);
        background(255, 255, 255);
        
        // on crée les points "draggies" :
        draggies[0] = new DraggyPoint(330, 40, 0);
        draggies[1] = new DraggyPoint(310, 440, 0);


        paper = new Paper();
        paper.pos = new FloatPoint(320, 240, 0);
        paper.scale = 100;
    }

    void loop() {
    	// on repeint sans arrêt :
        paint();
    }


    
    void paint() {
    	
    	// on force le "trait" à être gris
        stroke(150, 150, 150);
        
        // on force le "fill" à être orangé
        fill(253, 235, 217);

        // on dessine le paper :
        push(); // cmd sauvegardant la matrice courante
        	// Paper coordinates are scaled by 100 around paper.pos; pop restores the matrix so the
        	// line and draggies below are drawn in window pixels.
        	translate(paper.pos.x, paper.pos.y);
        	scale(paper.scale);
        	beginShape(256);
        		// on parcourt tous les edges de la première facette du paper :
        		for (int i = 0; i < paper.facets[0].edgeCount; i++) {
        			// Only each edge's v[0] is emitted, so the outline follows edge start points
        			// in edge order.
        			vertex(paper.facets[0].edges[i].v[0].x, paper.facets[0].edges[i].v[0].y);
        		}
        	endShape();
        pop(); // cmd restaurant la matrice


        // on dessine un trait entre les deux "draggies" :
        stroke(0, 0, 0);
        line(draggies[0].pos.x, draggies[0].pos.y, draggies[1].pos.x, draggies[1].pos.y);

        // Red strokes the markers; draggy positions are converted into paper coordinates for the
        // intersection and the point is converted back to draw it.
        stroke(255, 0, 0);
        
        // on parcourt tous les edges de la première facette du paper :
		for (int i = 0; i < paper.facets[0].edgeCount; i++) {
			// On appelle la procédure "intersectLineSegs"...
			// (qui est une fonction qui rend un objet)
			// ... en lui donnant 4 points (que l'on passe à la "méthode"
			// window2paper pour les convertir en Paper2)
			IntersectLineSegsResult result = Geometry.intersectLineSegs(paper.facets[0].edges[i].v[0], paper.facets[0].edges[i].v[1],
				paper.window2paper(draggies[0].pos), paper.window2paper(draggies[1].pos));
			if (result.ok) {
				// Si l'objet renvoyé (variable "result") a son booléen ok
				// à vrai, cela veut dire que l'intersection d'une ligne
				// du paper et de la ligne entre les 2 draggies validée.
				
				// Pour dessiner ce point, on reconvertit ses coordonnées
				// de paper2 en coordonnées écran avec la méthode paper2window :
				FloatPoint S = paper.paper2window(result.p);
				// Square of side 4 centred on S.
				rect(S.x - 2, S.y - 2, 4, 4);
			}
		}
        


        stroke(0, 0, 0);
        // on parcourt la liste des draggies :
        for (int i = 0; i < draggyCount; i++) {
            // draggy est une sorte de pointeur qui ne fait que désigner
            // un objet appartenant à la collection (ici draggies[i])
            DraggyPoint draggy = draggies[i];
            // The square spans pos ± thick, 8 pixels wide with thick 4, while hover tests a circle
            // of radius thick.
            if (draggy.mouseIsOver) {
                fill(0);
            } else {
                fill(255);
            }
            beginShape(256);
            vertex(draggy.pos.x - draggy.thick, draggy.pos.y - draggy.thick);
            vertex(draggy.pos.x + draggy.thick, draggy.pos.y - draggy.thick);
            vertex(draggy.pos.x + draggy.thick, draggy.pos.y + draggy.thick);
            vertex(draggy.pos.x - draggy.thick, draggy.pos.y + draggy.thick);
            endShape();
        }
    }
    
    void mousePressed() {
        // Every draggy gets each press, so two overlapping draggies are grabbed and dragged
        // together.
        for (int i = 0; i < draggyCount; i++) {
            draggies[i].mousePressed(mouseF());
        }
    }
    
    void mouseReleased() {
        for (int i = 0; i < draggyCount; i++) {
            draggies[i].mouseReleased(mouseF());
        }
    }

    void mouseMoved() {
        for (int i = 0; i < draggyCount; i++) {
            draggies[i].mouseMoved(mouseF());
        }
    }
    
    void mouseDragged() {
        for (int i = 0; i < draggyCount; i++) {
            draggies[i].mouseDragged(mouseF());
        }
    }
    
    FloatPoint mouseF() {
        return new FloatPoint(mouseX, mouseY, 0);
    }


}
